{
 "success": 1,
 "products": [
  {
   "uid": "100",
   "name": "collage.png",
   "appname": "Photo Collage",
   "url": "https://play.google.com/store/apps/details?id=com.example.collage",
   "icon": "1"
  },
  {
   "uid": "103",
   "name": "filters.png",
   "appname": "Photo Filters",
   "url": "https://play.google.com/store/apps/details?id=com.example.filters",
   "icon": "1"
  },
  {
   "uid": "104",
   "name": "stickers.png",
   "appname": "Sticker Maker",
   "url": "https://play.google.com/store/apps/details?id=com.example.stickers",
   "icon": "1"
  },
  {
   "uid": "150",
   "name": "bodyshape.png",
   "appname": "Body Shape",
   "url": "https://play.google.com/store/apps/details?id=com.galsatro.BodyShape",
   "icon": "1"
  },
  {
   "uid": "201",
   "name": "music.png",
   "appname": "Music Player",
   "url": "https://play.google.com/store/apps/details?id=com.example.music",
   "icon": "1"
  },
  {
   "uid": "205",
   "name": "notes.png",
   "appname": "Quick Notes",
   "url": "https://play.google.com/store/apps/details?id=com.example.notes",
   "icon": "1"
  },
  {
   "uid": "300",
   "name": "calc.png",
   "appname": "Calculator",
   "url": "https://play.google.com/store/apps/details?id=com.example.calc",
   "icon": "1"
  },
  {
   "uid": "410",
   "name": "puzzle.png",
   "appname": "Puzzle Time",
   "url": "https://play.google.com/store/apps/details?id=com.example.puzzle",
   "icon": "0"
  },
  {
   "uid": "520",
   "name": "torch.png",
   "appname": "Torch Light",
   "url": "https://play.google.com/store/apps/details?id=com.example.torch",
   "icon": "1"
  },
  {
   "uid": "610",
   "name": "selfie.png",
   "appname": "Selfie Camera",
   "url": "https://play.google.com/store/apps/details?id=com.example.selfie",
   "icon": "0"
  },
  {
   "uid": "700",
   "name": "chat.png",
   "appname": "Chat Box",
   "url": "https://play.google.com/store/apps/details?id=com.example.chat",
   "icon": "1"
  },
  {
   "uid": "810",
   "name": "racing.png",
   "appname": "Street Racing",
   "url": "https://play.google.com/store/apps/details?id=com.example.racing",
   "icon": "1"
  }
 ]
}
